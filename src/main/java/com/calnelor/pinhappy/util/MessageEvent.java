/*
 * Holds one lazily created shared event whose public code, position and data fields every caller
 * of getInstance reuses and overwrites.
 */
package com.calnelor.pinhappy.util;

public class MessageEvent {
    public int mCode;
    public int mPos;
    public Object mData;

    public static MessageEvent getInstance() {
        return MessageEventClass.INSTANCE;
    }

    private static class MessageEventClass {
        private static final MessageEvent INSTANCE = new MessageEvent();
    }



}
