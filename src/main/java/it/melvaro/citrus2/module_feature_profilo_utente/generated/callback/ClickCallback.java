/*
 * Turns a View click into a call on ClickHandler that carries a fixed integer position, so a
 * single handler can serve several views and tell them apart by that number.
 */
package it.melvaro.citrus2.module_feature_profilo_utente.generated.callback;

public final class ClickCallback implements android.view.View.OnClickListener {
    final ClickHandler listener;
    final int position;

    public ClickCallback(ClickHandler listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        // The clicked view is passed along too, so the handler gets both the position and the
        // source view.
        listener.dispatchClick(position, view);
    }

    public interface ClickHandler {
        void dispatchClick(int position, android.view.View view);
    }
}
