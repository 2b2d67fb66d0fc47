/*
 * Lets the user pick a common phrase and returns it to the caller. initData fills a list with 210
 * placeholder phrases and shows them with a plain ArrayAdapter. A tap sends the chosen string back
 * under the "issue" extra and closes the screen. No injection or presenter is set up.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用语
 *
 */
public class IssueActivity extends ToolBarActivity {

    @BindView(R.id.list_view)
    ListView mListView;

    private List<String> mData;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected String setToolbarTitle() {
        return "常用语";
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_issue;
    }

    @Override
    protected void initView() {

    }
    @Override
    protected void initData() {
        mData = new ArrayList<>();
        // The loop adds phrases numbered 0 through 209.
        for (int i = 0; i <210 ; i++) {
            mData.add("常用语"+i);
        }

        mListView.setDividerHeight(1);

        ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_list_item_1, mData);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position indexes mData directly, because the adapter shows that same list in
                // order.
                intent.putExtra("issue", mData.get(position));
                // -1 is Activity.RESULT_OK, so the caller's onActivityResult receives a success
                // result carrying the picked text.
                setResult(-1, intent);
                finish();
            }
        });
    }
}
