/*
 * Click handler that ends the sub-category business screen with finish(), returning to the screen
 * below it in the back stack.
 */
package telsatra.activity;

import android.view.View;

class CloseSubCategoryListener implements View.OnClickListener
{
    final SubCategoryBusinessActivity activity;

    CloseSubCategoryListener(SubCategoryBusinessActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
