package com.zenlanix.zenlanix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlanix.zenlanix.mvp.ui.LoadingActivity;
import com.zenlanix.zenlanix.mvp.ui.LoadingPageActivity;
import com.zenlanix.zenlanix.service.RequestVersionService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the host's part only. It starts the backend stand-in, points the app
 * at it, launches the launcher activity as Android does, follows the screens it opens to the main
 * window, prints what each shows and saves a picture of the main window.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + backend.url());
        Activity loading = launch(LoadingActivity.class, new Intent(Intent.ACTION_MAIN));
        print(loading);
        Activity guide = follow(LoadingPageActivity.class);
        print(guide);
        guide.findViewById(R.id.guide_start_btn).performClick();
        final MainActivity main = follow(MainActivity.class);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(RequestVersionService.class, service).create().startCommand(0, 1);
        waitUntil("home data", () -> ((LinearLayout) main.findViewById(R.id.product_layout)).getChildCount() > 0);
        // The banner images load after the data; give them a moment before the picture.
        Thread.sleep(500);
        idle();
        print(main);

        View window = main.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File file = new File("target/main-window.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("main window saved to " + file.getAbsolutePath());
    }

    private void print(Activity activity) {
        StringBuilder shown = new StringBuilder();
        collect(activity.getWindow().getDecorView(), shown);
        System.out.println("== " + activity.getClass().getSimpleName() + shown);
    }

    private void collect(View view, StringBuilder shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
