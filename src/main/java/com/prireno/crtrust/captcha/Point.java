/*
 * Integer x,y pair returned by the renderers' point methods.
 */
package com.prireno.crtrust.captcha;

/**
 * 坐标点
 */
public class Point {
    int x;
    int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
