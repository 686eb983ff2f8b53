/*
 * Passes an event name and its map straight to AdNetwork.report.
 */
package org.ixratec.vivo.sdk.event;

import java.util.HashMap;

import standin.AdNetwork;

public class AdReportUtils {

    public static void reportExtra(String event, HashMap<String, String> map) {
        AdNetwork.report(event, map);
    }
}
