/*
 * Picks the activity class to open. It reads the stored "finish_activity" number from the
 * multi-process preferences, draws a random one when that number is 0, and maps the result to a
 * class, with a fallback for anything outside 1..12.
 */
package recommend;

import com.raldetec.server.ctslink.module.complete.DogActivity;
import com.raldetec.server.ctslink.module.complete.DragonActivity;
import com.raldetec.server.ctslink.module.complete.GoatActivity;
import com.raldetec.server.ctslink.module.complete.HorseActivity;
import com.raldetec.server.ctslink.module.complete.MonkeyActivity;
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity;
import com.raldetec.server.ctslink.module.complete.OxActivity;
import com.raldetec.server.ctslink.module.complete.PigActivity;
import com.raldetec.server.ctslink.module.complete.RabbitActivity;
import com.raldetec.server.ctslink.module.complete.RatActivity;
import com.raldetec.server.ctslink.module.complete.RoosterActivity;
import com.raldetec.server.ctslink.module.complete.SnakeActivity;
import com.raldetec.server.ctslink.module.complete.TigerActivity;
import com.jalritec.module_base.ModuleBaseApp;

import app.prefs.MultiProcessPrefs;

import java.util.Random;

public final class ActivityChooser {
    /**
     * Shared instance; the class keeps no state, so each call reads the preference again.
     */
    public static final ActivityChooser INSTANCE = new ActivityChooser();

    public final Class<?> chooseActivity() {
        // Reads from the default page of MultiProcessPrefs for the app context; 0 is returned when
        // the key is absent.
        int choice = MultiProcessPrefs.getInstance(ModuleBaseApp.Companion.getContext()).getDefaultPage().getInt("finish_activity", 0);
        // 未配置时随机选择一个页面
        if (choice == 0) {
            // nextInt(12) yields 0..11, so adding 1 gives 1..12, always a numbered case; a draw of
            // 4 becomes 5 and selects DragonActivity.
            choice = (new Random()).nextInt(12) + 1;
        }

        Class activityClass;
        switch(choice) {
            case 1:
                activityClass = RatActivity.class;
                break;
            case 2:
                activityClass = OxActivity.class;
                break;
            case 3:
                activityClass = TigerActivity.class;
                break;
            case 4:
                activityClass = RabbitActivity.class;
                break;
            case 5:
                activityClass = DragonActivity.class;
                break;
            case 6:
                activityClass = SnakeActivity.class;
                break;
            case 7:
                activityClass = HorseActivity.class;
                break;
            case 8:
                activityClass = GoatActivity.class;
                break;
            case 9:
                activityClass = MonkeyActivity.class;
                break;
            case 10:
                activityClass = RoosterActivity.class;
                break;
            case 11:
                activityClass = DogActivity.class;
                break;
            case 12:
                activityClass = PigActivity.class;
                break;
            // Reached only for a stored value outside 1..12, such as 13 or a negative number; a
            // random draw never lands here.
            default:
                activityClass = NewRecommandActivity.class;
        }

        return activityClass;
    }
}
