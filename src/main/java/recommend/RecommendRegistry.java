/*
 * Holds one lazily created registry of distinct FeatureType values in insertion order. DEFAULT's
 * getRegistry and getDefaultRegistry both return the instance held by instanceHolder$delegate.
 * addType appends a type only if the list does not already contain it.
 */
package recommend;

import java.util.ArrayList;
import java.util.List;

import com.raldetec.server.ctslink.module.complete.FeatureType;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class RecommendRegistry {
    public static final RecommendRegistry.Companion DEFAULT = new RecommendRegistry.Companion((DefaultConstructorMarker) null);
    /**
     * LazyKt.lazy without a mode initializes under synchronization, so concurrent first calls
     * still create a single registry.
     */
    public static final Lazy<RecommendRegistry> instanceHolder$delegate = LazyKt.lazy((Function0) (new Function0<RecommendRegistry>() {
        @Override
        public RecommendRegistry invoke() {
            return new RecommendRegistry();
        }
    }));
    /**
     * Created on the first getTypes call; getTypes returns this live list, so changes callers make
     * to it show up in the registry.
     */
    public final Lazy typesLazy$delegate = LazyKt.lazy((Function0) (new Function0<List<FeatureType>>() {
        @Override
        public List<FeatureType> invoke() {
            return (List) (new ArrayList());
        }
    }));

    public final List<FeatureType> getTypes() {
        return (List) this.typesLazy$delegate.getValue();
    }

    public final void addType(FeatureType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // contains uses equals, so adding the same type twice leaves a single entry.
        if (!this.getTypes().contains(type)) {
            List types = this.getTypes();
            types.add(type);
        }
    }

    public static final Lazy access$getInstanceHolder$cp() {
        return instanceHolder$delegate;
    }

    public static final class Companion {
        public Companion() {
        }

        public final RecommendRegistry getRegistry() {
            Lazy instanceHolder = RecommendRegistry.access$getInstanceHolder$cp();
            return (RecommendRegistry) instanceHolder.getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RecommendRegistry getDefaultRegistry() {
            return this.getRegistry();
        }
    }
}
