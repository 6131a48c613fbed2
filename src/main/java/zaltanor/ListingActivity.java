package zaltanor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import telsatra.activity.LocalBusinessListing;

/**
 * Entry to the local business listings: hands over to LocalBusinessListing and closes.
 */
public class ListingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, LocalBusinessListing.class));
        finish();
    }
}
