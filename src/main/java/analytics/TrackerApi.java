/*
 * Declares the operations a tracker offers: tags, grouped and super properties, identity,
 * configuration, event tracking with a property map, and flushing queued data.
 */
package analytics;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.Set;

public interface TrackerApi {

    void setTags(@NonNull Set<String> tags);

    void setProperty(@NonNull String group, @NonNull String key, @NonNull Object value);

    void flush();

    void track(@NonNull String event, @NonNull Map<String, Object> properties);

    void identify(@NonNull String distinctId);

    void setSuperProperty(@NonNull String property, @NonNull Object value);

    void setConfiguration(@NonNull TrackerConfiguration configuration);

    void clearSuperProperties();
}
