/*
 * Receives a network response as a status code with headers, indexed data chunks and a finish
 * event.
 */
package net.evberex;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.DefaultFinishEvent;

import java.util.List;
import java.util.Map;

public interface ResponseHandler {
    public void onResponseCode(int code, Map<String, List<String>> headers);
    public void onFinished(DefaultFinishEvent event);
    public void onData(int index, int size, ByteArray data);
}
