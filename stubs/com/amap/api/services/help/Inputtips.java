/*
 * Stand-in for AMap search's Inputtips (the AMap search SDK calls AMap's servers): suggests the
 * places of StandInPlaces whose name, address or district contains the keyword, those in the
 * query's city first (only those when cityLimit is set). The answer (code 1000) comes on the main thread.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Context context;
    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) { this.listener = listener; }

    public void setQuery(InputtipsQuery query) { this.query = query; }

    public InputtipsQuery getQuery() { return query; }

    /**
     * Declares no exception, unlike the SDK's requestInputtips, which throws AMapException when
     * the server call fails.
     */
    public List<Tip> requestInputtips() {
        List<Tip> inCity = new ArrayList<>();
        List<Tip> elsewhere = new ArrayList<>();
        if (query == null || query.getKeyword() == null || query.getKeyword().trim().isEmpty()) return inCity;
        for (StandInPlaces.Place p : StandInPlaces.all()) {
            if (!StandInPlaces.matches(p, query.getKeyword())) continue;
            Tip t = new Tip();
            t.setID(p.id);
            t.setName(p.name);
            t.setDistrict(p.province + p.city + p.district);
            t.setAdcode(p.adCode);
            t.setAddress(p.address);
            t.setPostion(p.point);
            (StandInPlaces.inCity(p, query.getCity()) ? inCity : elsewhere).add(t);
        }
        if (!query.getCityLimit()) inCity.addAll(elsewhere);
        return inCity;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = requestInputtips();
        final InputtipsListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { l.onGetInputtips(tips, StandInPlaces.CODE_OK); }
        });
    }
}
