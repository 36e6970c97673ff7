package xxx.prodeeveloper.xxxtentacion;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows a quote, a line of one of the bundled songs.
 */
public class qoute extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quote text comes from the layout. Nothing else is set here.
        setContentView(R.layout.activity_qoute);
    }
}
