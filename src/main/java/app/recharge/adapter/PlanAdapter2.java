/*
 * Shows recharge plans in a RecyclerView, one row per Plan, and turns a tap on a row into a plan
 * choice. onCreateViewHolder inflates list_plan rows, and onBindViewHolder fills price, validity,
 * details and date for the row's position. A tap on a row's liner view reads AppConfig.planStore
 * and AppConfig.planStoreBackup at that moment and passes the tapped plan's price to each one that
 * is set. It then finishes the hosting screen, so the context must be an Activity. Failures while
 * binding or clicking are logged to Crashlytics and not rethrown.
 */
package app.recharge.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenia.R;

import app.common.config.AppConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.common.session.SessionManager;
import app.recharge.model.Plan;
import app.recharge.store.LocalStore;

import java.util.List;

public class PlanAdapter2 extends RecyclerView.Adapter<PlanAdapter2.PlanViewHolder> {

    public static final String TAG = PlanAdapter2.class.getSimpleName();
    /**
     * Set from AppConfig.planStore at construction and read again on every click, so a store
     * replaced after the adapter was built is still the one that gets told.
     */
    public LocalStore primaryListener;
    /**
     * Only assigned inside onClick, from AppConfig.planStoreBackup, so it stays null until the
     * first tap.
     */
    public LocalStore secondaryListener;
    public final Context context;
    /**
     * Holds the caller's list reference, and getItemCount reads its size on each call, so after
     * changing the list the caller must notify the adapter.
     */
    public List<Plan> plans;

    public PlanAdapter2(Context context, List<Plan> plans, String pageTag) {
        this.context = context;
        this.plans = plans;
        new SessionManager(this.context);

        this.primaryListener = AppConfig.planStore;
    }
    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        try {

            // Rows are filled only when the list has entries; otherwise the holder keeps whatever
            // a recycled row last showed.
            if (plans.size() > 0 && plans != null) {
                holder.price.setText(plans.get(position).getPrice());

                // Both branches set the divider, label and value together, so a recycled row that
                // showed a validity cannot keep a stale one when this plan has none.
                if (plans.get(position).getValidity().length() > 0) {
                    holder.viewLine.setVisibility(View.VISIBLE);
                    holder.validityText.setVisibility(View.VISIBLE);
                    holder.validity.setVisibility(View.VISIBLE);

                    holder.validity.setText(plans.get(position).getValidity());
                } else {
                    holder.viewLine.setVisibility(View.GONE);
                    holder.validityText.setVisibility(View.GONE);
                    holder.validity.setVisibility(View.GONE);
                }

                holder.details.setText(plans.get(position).getDetails());
                holder.date.setText(plans.get(position).getDate());
            }

        }
        catch(Exception e) {
            // Any exception, such as a null validity reaching length(), is logged with the class
            // tag and swallowed, leaving the row partly filled.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_plan, parent, false);

        return new PlanViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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

            // Only the liner child gets this listener, and onClick checks for its id before
            // acting.
            view.findViewById(R.id.liner).setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            try {
                if (v.getId() == R.id.liner) {
                    if (plans != null && plans.size() > 0) {
                        // Both stores are read again from AppConfig at tap time rather than
                        // trusted from the constructor.
                        primaryListener =AppConfig.planStore;
                        secondaryListener = AppConfig.planStoreBackup;

                        // hand the chosen price to both listeners, then close the screen
                        if (primaryListener != null)
                            primaryListener.onPlanSelected(plans.get(getAdapterPosition()).getPrice(), "", "");
                        if (secondaryListener != null)
                            secondaryListener.onPlanSelected(plans.get(getAdapterPosition()).getPrice(), "", "");

                        ((Activity)context).finish();
                    }
                }
            }
            catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }
}
