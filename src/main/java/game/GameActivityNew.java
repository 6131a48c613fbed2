/*
 * Opens OneADGamingActivity straight away and finishes itself, so its own layout appears only
 * briefly and never stays on the back stack.
 */
package game;

import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;

import com.application.onead.R;

public class GameActivityNew extends BaseActivity implements GameScreen {
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_new);


        startActivity(new Intent(this,OneADGamingActivity.class));
        finish();
    }
}
