/*
 * Shows BankItem logos in a RecyclerView: each row inflates top_banks_view, uses Glide to load the
 * item's url into its ImageView, and reports taps to a TopBankClickListener with the row position.
 * The adapter keeps the list reference it is given, not a copy, so a caller that changes the list
 * must notify the adapter.
 */
package app.bank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.util.ArrayList;

import app.resources.DrawableResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class TopBanksAdapter extends RecyclerView.Adapter<TopBanksAdapter.BankViewHolder> {
    public TopBankClickListener listener;
    public Context context;
    /**
     * Item count and binding both index this list, so a null list fails at getItemCount.
     */
    public ArrayList<BankItem> banks;

    public TopBanksAdapter(Context context, ArrayList<BankItem> banks, TopBankClickListener listener) {
        this.listener = listener;
        this.context = context;
        this.banks = banks;
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.top_banks_view, parent, false);
        return new BankViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        // Marking the holder non-recyclable keeps it out of the shared pool, so an ImageView left
        // unloaded by the null-iin branch is not reused with another bank's logo.
        holder.setIsRecyclable(false);
        BankItem bankItem = banks.get(position);
        // A row whose iin is null gets no load at all and keeps whatever the layout shows.
        if(bankItem.getIin()!=null)
        {
            Glide.with(context)
                    .load(bankItem.getUrl())
                    .apply(new RequestOptions().placeholder(DrawableResources.icon_bank)
                            .dontAnimate()
                            .signature(new ObjectKey("")))
                    .into(holder.imageView);
        }
    }

    public class BankViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;

        public BankViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageView = itemView.findViewById(ViewIds.iv_topBanks);

        }

        /**
         * The position can be RecyclerView.NO_POSITION if the item is removed before layout, and
         * listener must be non-null here.
         */
        @Override
        public void onClick(View v) {
            // The position passed to the listener comes from getAdapterPosition(), as the holder reports it at
            // click time.
            listener.onItemClick( v, getAdapterPosition());
        }
    }
}
