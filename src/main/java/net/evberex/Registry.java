/*
 * Shares one static copy-on-write list of RequestFactory objects, read by index and counted by
 * size.
 */
package net.evberex;

import java.util.concurrent.CopyOnWriteArrayList;

public class Registry {

    public static final CopyOnWriteArrayList<RequestFactory> factories = new CopyOnWriteArrayList<>();

    public static RequestFactory getFactory(int index) {
        return factories.get(index);
    }

    public static int factoryCount(){return factories.size();
    }
}
