/*
 * Declares a binder interface with no methods of its own, whose stub passes its interface
 * descriptor string to BinderStub.
 */
package app.dynamic;

import android.os.IInterface;

import app.binder.BinderStub;

public interface ObjectWrapper extends IInterface {
    public static class ObjectWrapperStub extends BinderStub implements ObjectWrapper {
        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }

}
