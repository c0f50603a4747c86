// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.pptcontrol.MediaTagOpt): the record tag that
// playing a media file adds (type 3: question, 5: read-out statement).
package com.soltetra.anychat.pptcontrol;

public class MediaTagOpt {

    private int type;
    private String title;
    private String checkQuestion;
    private String expectAnswer;
    private String userData;

    public MediaTagOpt(int type) {
        this.type = type;
    }

    public int getType() { return type; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCheckQuestion() { return checkQuestion; }
    public void setCheckQuestion(String checkQuestion) { this.checkQuestion = checkQuestion; }
    public String getExpectAnswer() { return expectAnswer; }
    public void setExpectAnswer(String expectAnswer) { this.expectAnswer = expectAnswer; }
    public String getUserData() { return userData; }
    public void setUserData(String userData) { this.userData = userData; }
}
