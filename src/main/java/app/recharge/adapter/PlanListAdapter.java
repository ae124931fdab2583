/*
 * Shows a list of Plan objects in a RecyclerView, one R.layout.list_plan row each.
 * onCreateViewHolder inflates a row, and PlanViewHolder looks up its six views once.
 * onBindViewHolder then fills them from plans.get(position) and hides the validity group when
 * there is no validity. An exception while binding is logged to Crashlytics and stops filling that
 * row.
 */
package app.recharge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.renlenia.R;

import java.util.List;

import app.recharge.model.Plan;

/**
 * Lists plans (price, details, validity, label) in rows of R.layout.list_plan. Display only.
 */
public class PlanListAdapter extends RecyclerView.Adapter<PlanListAdapter.PlanViewHolder> {
    public static final String TAG = PlanListAdapter.class.getSimpleName();
    public final Context context;
    public List<Plan> plans;
    public String pageTag;

    public PlanListAdapter(Context context, List<Plan> plans, String pageTag) {
        this.context = context;
        this.plans = plans;
        this.pageTag = pageTag;
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_plan, parent, false);
        return new PlanViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        try {
            Plan plan = plans.get(position);
            holder.price.setText(plan.getPrice());
            // an empty validity hides its line, label and value together
            int visibility = (plan.getValidity() != null && plan.getValidity().length() > 0) ? View.VISIBLE : View.GONE;
            holder.viewLine.setVisibility(visibility);
            holder.validityText.setVisibility(visibility);
            holder.validity.setVisibility(visibility);
            // The text is set even when hidden; a null validity shows as empty text.
            holder.validity.setText(plan.getValidity());
            holder.details.setText(plan.getDetails());
            holder.date.setText(plan.getDate());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound before plans are given.
        return plans == null ? 0 : plans.size();
    }

    /**
     * Holds the row's views so findViewById runs once per inflated row instead of on every bind.
     */
    public class PlanViewHolder extends RecyclerView.ViewHolder {
        public TextView price, validityText, validity, details, date;
        public View viewLine;

        public PlanViewHolder(View view) {
            super(view);
            price = view.findViewById(R.id.price);
            viewLine = view.findViewById(R.id.view_line);
            validityText = view.findViewById(R.id.validity_text);
            validity = view.findViewById(R.id.validity);
            details = view.findViewById(R.id.details);
            date = view.findViewById(R.id.date);
        }
    }
}
