/*
 * Shows one category of channel entries. onCreateView reads the position and type arguments,
 * copies from PlanData.channelList each Plan whose category equals type, and lists the copy with
 * PlanListAdapter. The filter runs only when the view is created, so later changes to channelList
 * show only after the view is built again.
 */
package app.recharge.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenia.R;

import java.util.ArrayList;
import java.util.List;

import app.recharge.adapter.PlanListAdapter;
import app.recharge.data.PlanData;
import app.recharge.model.Plan;

/**
 * One tab of PackIDlActivity: the entries of PlanData.channelList whose category equals the
 * "type" argument.
 */
public class TypeFragment extends Fragment {
    public View rootView;
    public int position;
    public String type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_plan_list, container, false);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        position = args.getInt("position");
        // A missing type becomes "", which matches only entries whose category is exactly empty. A
        // null category never matches, since type.equals(null) is false.
        type = args.getString("type", "");
        List<Plan> channels = new ArrayList<>();
        if (PlanData.channelList != null) {
            for (Plan plan : PlanData.channelList) {
                if (type.equals(plan.getCategory())) channels.add(plan);
            }
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.plan_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new PlanListAdapter(getActivity(), channels, type));
        return rootView;
    }
}
