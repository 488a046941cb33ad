/*
 * Turns a click into a call on a shared handler, passing the listener's fixed integer id and the
 * clicked view, so that one ClickHandler can serve many views.
 */
package it.melvaro.citrus2.module_feature_prestazione.generated.callback;

import android.view.View;

public final class ViewClickListener implements android.view.View.OnClickListener {
    final ClickHandler callback;
    final int id;

    public ViewClickListener(ClickHandler callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onClick(android.view.View view) {
        callback.handleClick(id, view);
    }

    public interface ClickHandler {
        void handleClick(int id, View view);
    }
}
