/*
 * Click listener for the transaction row of BusinessProfileFragment; it keeps a reference to that
 * fragment.
 */
package mainActivity.settings;

import android.view.View;

class MyTransactionClickListener implements View.OnClickListener{
    final BusinessProfileFragment fragment;
    MyTransactionClickListener(BusinessProfileFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
    }
}
