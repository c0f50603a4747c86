/*
 * Represents one bridge message and its JSON form. parseMessages turns a JSON array of objects
 * from script into messages, and toJsonString serialises the four names and ids plus data for
 * sending. args and callback never travel through JSON and only serve messages built in Java.
 */
package com.veltanix.module.jsbridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.veltanix.module.jsbridge.core.JsCallback;

public class BridgeMessage {
    public String moduleName;
    public String methodName;
    public String jsCallbackId;
    public String javaCallbackId;
    public Object[] args;
    public JSONArray data;
    public JsCallback callback;


    public static BridgeMessage[] parseMessages(String json) {
        BridgeMessage msgs[];
        try {
            JSONArray messageJSON = new JSONArray(json);
            msgs = new BridgeMessage[messageJSON.length()];

            for (int i = 0, size = messageJSON.length(); i < size; i++) {
                // getJSONObject throws on any element that is not an object, so one bad element
                // makes the whole call return null. optString gives an empty string for a missing
                // key, and optJSONArray gives null data.
                JSONObject messageObj = messageJSON.getJSONObject(i);
                BridgeMessage m = new BridgeMessage();
                m.moduleName = messageObj.optString("moduleName");
                m.methodName = messageObj.optString("methodName");
                m.jsCallbackId = messageObj.optString("jsCallbackId");
                m.javaCallbackId = messageObj.optString("javaCallbackId");
                m.data = messageObj.optJSONArray("data");
                msgs[i] = m;

            }
            return msgs;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String toJsonString()
    {
        JSONObject object  =new JSONObject();
        String str=null;
        try {
            // org.json drops a key whose value is null, so unset fields are left out. A
            // JSONException yields "{}".
            object.put("moduleName",this.moduleName);
            object.put("methodName",this.methodName);
            object.put("jsCallbackId",this.jsCallbackId);
            object.put("javaCallbackId",this.javaCallbackId);
            object.put("data",this.data);
            str =object.toString().replaceAll("\"","\\\"");
            return str;
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return "{}" ;

    }
}
