/*
 * Builds a RecyclerView with a hundred rows from an inner adapter and lets a host activity hide or
 * show that list. onCreateView creates the list, its layout manager and the adapter and keeps the
 * inflater. onActivityCreated, which runs after it, then fills items and notifies the adapter. The
 * inner adapter reads the fragment's items and stored inflater directly, which is why it is a
 * non-static inner class.
 */
package com.prireno.crtrust.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;

import java.util.ArrayList;
import java.util.List;

public class TestFragment extends Fragment {
    /**
     * Shared with TestAdapter: its size is the row count.
     */
    private List<String> items = new ArrayList<>();
    private RecyclerView recyclerView;
    private TestAdapter adapter;
    /**
     * Kept from onCreateView so the adapter's onCreateViewHolder can inflate rows.
     */
    private LayoutInflater inflater;

    public static TestFragment newInstance(String param1, String param2) {
        TestFragment fragment = new TestFragment();

        return fragment;
    }

    /**
     * GONE takes the list out of layout entirely; recyclerView is set only in onCreateView, so the
     * view must exist before this is called.
     */
    public void setListVisible(boolean visible) {
        if(visible) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Appends entries "hello data is = 0" through "hello data is = 99".
        for (int i = 0; i < 100; i++) {
            items.add("hello data is = " + i);
        }
        // The adapter exists here because onCreateView has already run.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_test, container, false);
        recyclerView = view.findViewById(R.id.listTest);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TestAdapter();
        recyclerView.setAdapter(adapter);
        this.inflater = inflater;
        return view;
    }




    public class TestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        @Override
        public int getItemCount() {
            // A null list gives zero rows instead of throwing.
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the fragment's stored inflater, with parent passed only for layout parameters
            // and attachToRoot false.
            View view = inflater.inflate(R.layout.test_items_recyclerview, parent, false);
            return new ItemHolder(view);
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
