/*
 * Robolectric test of the goods source search screen against a stub server. It logs a driver in,
 * types a goods name and fires the keyboard's search action, then waits for exactly one result
 * row. It checks that row's goods name, clicks it, and checks that the detail screen is started
 * with the row's waybill id.
 */
package com.ixtatro.goods;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.goods.bean.GoodsResourceBean;
import com.ixtatro.goods.ui.activity.GoodsResourceDetailActivity;
import com.ixtatro.goods.ui.activity.GoodsResourceSearchActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

import com.ixtatro.saas.AppTestBase;

import goods.hall.GoodsSourceSearchFragment;

public class GoodsSearchTest extends AppTestBase {
    private ActivityController<GoodsResourceSearchActivity> controller;

    @After
    public void closeSearch() {
        controller.pause().stop().destroy();
    }

    @Test
    public void keywordFindsGoodsAndOpensDetail() {
        GoodsTestSupport.loginDriver(server(), "13800000004");
        controller = Robolectric.buildActivity(GoodsResourceSearchActivity.class).setup();
        GoodsResourceSearchActivity search = controller.get();
        // Lets pending work run before the search fragment is read, so it has been created.
        idle();
        GoodsSourceSearchFragment results = (GoodsSourceSearchFragment) search.searchFragment;
        search.binding.search.etSearch.setText("水泥");
        // onEditorAction runs the field's editor-action handling as the keyboard's search key
        // would.
        search.binding.search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = results.sourceBinding.includeGoods.recycleView;
        idleUntil(() -> rows.getAdapter().getItemCount() == 1, 5000);
        GoodsResourceBean found = results.goodsList.get(0);
        assertEquals("水泥", found.getAllGoodsName());

        // Layout creates the row views, so the first row can be clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        rows.getChildAt(0).performClick();
        Intent next = nextStartedActivity();
        assertEquals(GoodsResourceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(found.getVehicleWayBillId(), next.getStringExtra("waybill_id"));
    }
}
