/*
 * Checks the packages tab of the main screen. The packages are listed as a tree whose data list
 * mixes group rows with the expanded child rows of a group. Clicking a package's submit button
 * starts InputOrderActivity with the package's id, combined name, price and a type of 1.
 */
package com.alneza.huijiance.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huijiance.R;
import com.alneza.huijiance.data.SetMealClientEntity;
import com.alneza.huijiance.ui.main.MainActivity;
import com.alneza.huijiance.ui.main.fragment.SetMealFragment;
import com.alneza.huijiance.ui.order.InputOrderActivity;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.junit.Test;

import java.util.List;

/** The packages tab (SetMealFragment) of MainActivity. */
public class SetMealTabTest extends HomeBase {

    @Test
    public void packagesAreGroupedByParentTitleAndOneIsOrdered() {
        MainActivity main = loginAndOpenMain().get();
        // Clicking this view is what switches the main screen to the packages tab.
        main.findViewById(R.id.view_workspace_main).performClick();
        settle(500);
        assertTrue(shownTab(main) instanceof SetMealFragment);
        RecyclerView rv = shownTab(main).requireView().findViewById(R.id.recycler_view);
        List<BaseNode> rows = ((BaseNodeAdapter) rv.getAdapter()).getData();
        // 线上检测 (expanded: 1, 2), 线下检测, 质保
        assertEquals(5, rows.size());
        // Index 0 is the 线上检测 group, 1 and 2 are its children, so index 2 is the package with id
        // "2".
        SetMealClientEntity second = (SetMealClientEntity) rows.get(2);
        assertEquals("2", second.getSetMealId());
        assertEquals("线上检测", second.getParentTitle());

        // Clicks the submit button inside row 2 rather than the row itself.
        clickRowChild(rv, 2, R.id.tv_submit);
        settle(500);
        Intent order = nextStarted();
        assertEquals(InputOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("2", order.getStringExtra("setmealId"));
        // The name passed on is the parent title followed by the package name in full-width
        // parentheses.
        assertEquals("线上检测（线上全面检测）", order.getStringExtra("setmealName"));
        assertEquals("199.00", order.getStringExtra("price"));
        // The default of 0 makes a missing "type" extra fail the check.
        assertEquals(1, order.getIntExtra("type", 0));
    }
}
