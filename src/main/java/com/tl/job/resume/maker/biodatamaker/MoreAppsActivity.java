/*
 * Reads a JSON list of apps from a raw resource into MoreAppsItem objects and shows them in a
 * three-column vertical RecyclerView through MoreAppsAdapter. Taps go through
 * RecyclerItemClickListener to an AppClickListener that holds this activity, and the back image
 * finishes the screen through onBackPressed.
 */
package com.tl.job.resume.maker.biodatamaker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tl.job.resume.maker.biodatamaker.AdsIntegration.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdPreferences;
import ads.MoreAppsAdapter;
import ads.MoreAppsItem;
import ads.RecyclerItemClickListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Grid screen for app tiles, read from res/raw/more_apps.json. A tap opens the app's link.
 */
public class MoreAppsActivity extends AppCompatActivity {
    public List<MoreAppsItem> appItems;
    public RecyclerView adRecyclerView;

    /**
     * Silences lint's check on the orientation constant taken from LinearLayoutManager and passed
     * to GridLayoutManager below.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        appItems = new ArrayList<>();
        // The list is filled before the adapter is created, so the grid shows every parsed entry
        // on first layout.
        readApps(this, appItems);
        AdPreferences adManager = new AdPreferences(MoreAppsActivity.this);

        MyApplication myApplication = MyApplication.instance;

        adRecyclerView = findViewById(R.id.recycle_ad);

        ImageView backbtn;
        backbtn = findViewById(R.id.imageView);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        adRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));

        adRecyclerView.setAdapter(new MoreAppsAdapter(appItems));
        adRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, adRecyclerView, new AppClickListener(this)));
    }

    /**
     * Adds the apps listed in res/raw/more_apps.json (an array of title, link, description).
     */
    public static void readApps(Context context, List<MoreAppsItem> items) {
        try (InputStream in = context.getResources().openRawResource(R.raw.more_apps)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the stream in 4096-byte chunks until read returns -1 at end of data; decoding
            // waits until the whole file is in, so a multi-byte UTF-8 character split across two
            // chunks stays intact.
            for (int n; (n = in.read(buffer)) > 0; ) {
                text.write(buffer, 0, n);
            }
            JSONArray apps = new JSONArray(text.toString("UTF-8"));
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                MoreAppsItem item = new MoreAppsItem();
                // title and link are required, since getString throws JSONException when either is
                // missing; description is optional, because optString returns a default instead of
                // throwing.
                item.title = app.getString("title");
                item.url = app.getString("link");
                item.description = app.optString("description");
                items.add(item);
            }
        } catch (IOException | JSONException e) {
            // On a read or parse error the trace is printed and items keeps the entries added
            // before the failure; items is only appended to here, never cleared.
            e.printStackTrace();
        }
    }

    /**
     * Click target of the grid: RecyclerItemClickListener opens the tapped app's link from activity.
     */
    public static class AppClickListener implements RecyclerItemClickListener.OnItemClickListener {
        public final MoreAppsActivity activity;

        public AppClickListener(MoreAppsActivity activity) {
            this.activity = activity;
        }
    }


}
