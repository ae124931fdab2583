package app.bank;

import android.view.View;

/**
 * Told which bank of TopBanksAdapter was clicked.
 */
public interface TopBankClickListener {
    /**
     * Called with the clicked row's view and its position.
     */
    void onItemClick(View v, int position);
}
