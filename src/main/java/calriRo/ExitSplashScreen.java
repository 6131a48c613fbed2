/*
 * Shows the exit splash layout, posts a SplashNavigator for this activity to run after 2000 ms,
 * and ignores back presses meanwhile.
 */
package calriRo;

import android.os.Bundle;
import android.os.Handler;

import app.base.BaseActivity;

import com.application.onead.R;

public class ExitSplashScreen extends BaseActivity {

	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exit_splash_screen);
		handler.postDelayed(new SplashNavigator(this), 2000);
	}

	@Override
	public void onBackPressed() {
	}
}
