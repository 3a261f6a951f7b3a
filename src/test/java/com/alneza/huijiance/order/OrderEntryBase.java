package com.alneza.huijiance.order;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.data.UserInfoResponse;
import com.alneza.huijiance.data.request.SendSMSRequest;
import com.alneza.huijiance.di.NetWorkModule;
import com.alneza.huijiance.network.ClientService;
import com.alneza.huijiance.network.UserService;
import com.alneza.huijiance.stub.StubServer;
import com.alneza.huijiance.ui.order.InputOrderActivity;
import com.alneza.huijiance.viewmodel.LoginViewModel;
import com.alneza.huijiance.viewmodel.UserRepository;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** What the order-entry tests share: a real login, the order screen started as the package list does. */
abstract class OrderEntryBase extends AppTest {

    private static final NetWorkModule NET = NetWorkModule.INSTANCE;

    /** Logs in through the app's LoginViewModel (password, or SMS code when secret is null). */
    protected void login(String phone, String secret) throws Exception {
        UserService users = NET.provideUserService(NET.provideRetrofit(NET.provideOkHttpClient()));
        String type = LoginViewModel.LOGIN_TYPE_PASSWORD;
        if (secret == null) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> users.send(new SendSMSRequest("login", phone), cont));
            secret = StubServer.lastSmsCode(phone);
            type = LoginViewModel.LOGIN_TYPE_CAPTCHA;
        }
        LiveData<UserInfoResponse> user = new LoginViewModel(new UserRepository(users)).login(phone, secret, type);
        for (int i = 0; i < 40 && user.getValue() == null; i++) settle(250);
        assertNotNull("login " + phone, user.getValue());
    }

    protected static ClientService client() {
        return NET.provideClientService(NET.provideRetrofit(NET.provideOkHttpClient()));
    }

    /** The extras that SetMealFragment.startOrder hands over after getDiscount2. */
    protected InputOrderActivity startInput(String setmealId, int type, String price, String discount) {
        Intent intent = new Intent(app, InputOrderActivity.class)
                .putExtra("setmealDesc", "desc")
                .putExtra("setmealName", "name")
                .putExtra("setmealId", setmealId)
                .putExtra("price", price)
                .putExtra("type", type)
                .putExtra("tips", "")
                .putExtra("discount", discount);
        InputOrderActivity activity = Robolectric.buildActivity(InputOrderActivity.class, intent).setup().get();
        settle(500);
        return activity;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle(300);
    }

    /** Lays the list out and taps its row at the position. */
    protected static void clickRow(RecyclerView rv, int position) {
        View root = rv.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        holder.itemView.performClick();
        settle(500);
    }

    /** Answers the screen that the activity started last with the given result. */
    protected static Intent answer(Activity a, int resultCode, Intent data) {
        Intent started = shadowOf(a).getNextStartedActivity();
        assertNotNull(started);
        shadowOf(a).receiveResult(started, resultCode, data);
        settle(800);
        return started;
    }

    protected static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }
}
