/* Stand-in for CheckVersionLib's entry point (the library is served only by JitPack, not reachable here): starts version checks and cancels them. */
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;

import java.util.ArrayList;
import java.util.List;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    private final List<DownloadBuilder> missions = new ArrayList<>();

    private AllenVersionChecker() { }

    public static AllenVersionChecker getInstance() { return INSTANCE; }

    public RequestVersionBuilder requestVersion() { return new RequestVersionBuilder(); }

    /** Cancels every mission started so far: their pending answers are dropped. */
    public synchronized void cancelAllMission() {
        for (DownloadBuilder b : missions) b.cancel();
        missions.clear();
    }

    /** Used by DownloadBuilder.executeMission. */
    public synchronized void track(DownloadBuilder builder) { missions.add(builder); }
}
