/*
 * Offers two bundled images as the device wallpaper, under a banner ad. A button swaps which image
 * button is visible, and each image's handler passes its drawable to WallpaperManager.setResource
 * and shows a toast on success.
 */
package xxx.prodeeveloper.xxxtentacion;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;

public class Wallpaper extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final ImageButton imageButton = findViewById(R.id.imageButton);
        final ImageButton imageButton5 = findViewById(R.id.imageButton5);

        Button button4 = findViewById(R.id.button4);

        // Hides the first image button and shows the second; nothing in this screen switches them
        // back.
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageButton.setVisibility(View.INVISIBLE);
                imageButton5.setVisibility(View.VISIBLE);
            }
        });


    }

    /**
     * Suppresses lint's resource-type check on passing a drawable id to setResource. On an
     * IOException the stack trace is printed and no toast is shown, so the user gets no message.
     */
    @SuppressLint("ResourceType")
    public void ImgBtn1(View v) {
        WallpaperManager myWallManager   = WallpaperManager.getInstance(getApplicationContext());
        try {
            myWallManager.setResource(R.drawable.img);
            Toast.makeText(getApplicationContext(),"Done",Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same as ImgBtn1, for the second drawable.
     */
    @SuppressLint("ResourceType")
    public void ImgBtn2(View v){
        WallpaperManager myWallManager   = WallpaperManager.getInstance(getApplicationContext());
        try {
            myWallManager.setResource(R.drawable.img2);
            Toast.makeText(getApplicationContext(),"Done",Toast.LENGTH_LONG).show();


        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
