/*
 * Each getter parses four color strings into opaque color ints and wraps them with Arrays.asList,
 * so every call returns a new list whose entries can be replaced but which cannot grow or shrink.
 */
package palette;

import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

/** Four gradient shades, darkest first, for the battery gauge in each state. */
public final class BatteryColors {
    public static List<Integer> getChargingBatteryColor() {
        return Arrays.asList(Color.parseColor("#0B8A3E"), Color.parseColor("#1FAF55"), Color.parseColor("#4CD67A"), Color.parseColor("#8CF2A8"));
    }

    public static List<Integer> getNormalBatteryColor() {
        return Arrays.asList(Color.parseColor("#00706B"), Color.parseColor("#00A19A"), Color.parseColor("#2BCFC6"), Color.parseColor("#7FEDE6"));
    }

    public static List<Integer> getLowBatteryColor() {
        return Arrays.asList(Color.parseColor("#A8121B"), Color.parseColor("#D6303A"), Color.parseColor("#F2646B"), Color.parseColor("#FFA3A7"));
    }
}
