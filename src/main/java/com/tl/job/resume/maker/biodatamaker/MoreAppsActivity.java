package com.tl.job.resume.maker.biodatamaker;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tl.job.resume.maker.biodatamaker.AdsIntegration.MyApplication;

import g.j_2;

import ads.AdPreferences;
import ads.MoreAppsItem;
import ads.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid screen for app tiles. appItems starts empty and no adapter is attached in this method.
 */
public class MoreAppsActivity extends j_2 {
    public List<MoreAppsItem> appItems;
    public RecyclerView adRecyclerView;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        appItems = new ArrayList<>();
        AdPreferences adManager = new AdPreferences(MoreAppsActivity.this);

        MyApplication myApplication = MyApplication.instance;

        adRecyclerView = findViewById(R.id.recycle_ad);

        ImageView backbtn;
        backbtn = findViewById(R.id.imageView);
        // The back image reuses onBackPressed, so it behaves the same as the system back action.
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Three columns, scrolling vertically, not reversed.
        adRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));

        adRecyclerView.C.add(new RecyclerItemClickListener(this, adRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
        }));
    }


}
