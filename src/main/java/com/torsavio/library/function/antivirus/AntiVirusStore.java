/*
 * Persists anti-virus scan results and the last check time in the "anti_virus" shared preferences
 * through one shared INSTANCE. saveResult turns the risk list into a JSON array string and stores
 * it under "risk" in an object, so the stored text holds the array as a string field rather than a
 * nested array. getResult gives "" and getLastCheckTime gives 0 when nothing was saved.
 */
package com.torsavio.library.function.antivirus;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import antivirus.RiskItem;

public final class AntiVirusStore {
  public static final AntiVirusStore INSTANCE = new AntiVirusStore();

  public final String toJson(List<RiskItem> riskList) throws JSONException {
    JSONArray jsonArray = new JSONArray();
    int i = 0;

    for(int size = riskList.size(); i < size; ++i) {
      // Each item's own JSON goes at its index, so the array keeps the list's order.
      jsonArray.put(i, riskList.get(i).toJson());
    }

    String json = jsonArray.toString();
    return json;
  }

  public final void saveResult(Context cxt, List<RiskItem> riskList) {
    try {
      JSONObject result = new JSONObject();
      result.put("risk", this.toJson(riskList));
      // apply writes to disk in the background; any exception while building the JSON leaves the
      // previous result in place.
      this.getPrefs(cxt).edit().putString("key_anti_virus_result", result.toString()).apply();
    } catch (Exception e) {
      // the result is simply not stored
    }

  }

  public final void saveLastCheckTime(Context cxt, long time) {
    this.getPrefs(cxt).edit().putLong("last_check_time", time).apply();
  }

  public final long getLastCheckTime(Context cxt) {
    return this.getPrefs(cxt).getLong("last_check_time", 0L);
  }

  public final String getResult(Context cxt) {
    return this.getPrefs(cxt).getString("key_anti_virus_result", "");
  }

  public final SharedPreferences getPrefs(Context cxt) {
    SharedPreferences prefs = cxt.getSharedPreferences("anti_virus", 0);
    return prefs;
  }
}
