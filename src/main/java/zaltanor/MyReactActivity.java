/*
 * Activity that runs only the base onCreate and sets no content view.
 */
package zaltanor;

import android.app.Activity;
import android.os.Bundle;

public class MyReactActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }
}
