/*
 * Checks that the help list shows the backend's help entries, by comparing the first row's name
 * with the first entry the backend returns.
 */
package com.prireno.crtrust.ui.personal;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.HomeAppTest;
import com.prireno.crtrust.R;

import org.junit.Test;

/** Job M4: the help center lists the backend's questions. */
public class HelpListActivityTest extends HomeAppTest {

    /** M4: customer service shows each help entry the backend holds. */
    @Test
    public void listsHelpEntries() throws Exception {
        signInDemo();
        HelpListActivity help = launch(HelpListActivity.class);
        RecyclerView list = help.findViewById(R.id.recycler_help);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // Measuring and laying out the list makes it create its rows; without this, getChildAt(0)
        // would have no row to read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_help_name);
        assertEquals(firstHelpName(), first.getText().toString());
    }

    private static String firstHelpName() throws Exception {
        // The expected name is fetched from the backend without a token, as "dictName" of the
        // first item in result.data.
        return post("customer/helpCenterList", "{\"requestData\":{}}", null).getAsJsonObject("result")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("dictName").getAsString();
    }
}
