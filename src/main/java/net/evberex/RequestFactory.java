/*
 * Submits work marked by an empty RequestTag and returns its Future.
 */
package net.evberex;

import java.util.concurrent.Future;

public interface RequestFactory {
    public interface RequestTag {

    }

    Future submit(RequestTag tag);
}
