/*
 * Inflates dialog_unsubscribe without a parent and builds DialogUnsubscribeBindingImpl on that
 * root by hand. It checks that the root carries the layout's data-binding tag and that the
 * binding's fields are the same views that findViewById returns.
 */
package com.android.ctstar.wifimagic.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;


import com.raldetec.server.ctslink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogUnsubscribeBindingTest {
    @Test
    public void bindsViewsOfTaggedLayout() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // With a null parent and attachToRoot false, inflate returns the layout's own root view.
        View root = inflater.inflate(R.layout.dialog_unsubscribe, null, false);
        // The Impl is built against a root carrying this tag.
        assertEquals("layout/dialog_unsubscribe_0", root.getTag());

        // null is passed as the binding component, so no component is involved in building the
        // binding.
        DialogUnsubscribeBinding binding = new DialogUnsubscribeBindingImpl(null, root);

        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.btn_confirm), binding.btnConfirm);
        assertSame(root.findViewById(R.id.tv_cancel), binding.tvCancel);
    }
}
