/*
 * Lists coupons as cards in a RecyclerView, each with a share button. onCreateViewHolder inflates
 * the card and wraps its four views in a CardImageButtonBinding. onBindViewHolder puts the coupon
 * code in the title and wires the button. The inner CouponViewHolder sends the code through the
 * system share sheet using the adapter's context.
 */
package app.ui.coupons.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import app.model.Coupon;
import app.ui.binding.CardImageButtonBinding;

import java.util.ArrayList;

public class CouponAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Held as passed in, not copied, so the caller's edits show once the adapter is notified.
     */
    public final ArrayList<Coupon> coupons;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_layout, parent, false);

        // Bind the item views, reporting the first one that is missing
        int missingId = R.id.ib_share;
        // missingId moves to the next ID before each lookup, so if tv_creation_date is absent the
        // exception names tv_creation_date. The root view must be a CardView for the cast.
        ImageButton shareButton = view.findViewById(R.id.ib_share);
        if (shareButton != null) {
            missingId = R.id.tv_coupon;
            TextView couponText = view.findViewById(R.id.tv_coupon);
            if (couponText != null) {
                missingId = R.id.tv_creation_date;
                TextView creationDateText = view.findViewById(R.id.tv_creation_date);
                if (creationDateText != null) {
                    missingId = R.id.tv_value;
                    TextView valueText = view.findViewById(R.id.tv_value);
                    if (valueText != null) {
                        CardImageButtonBinding binding = new CardImageButtonBinding((CardView) view, shareButton, couponText, creationDateText, valueText);
                        return new CouponViewHolder(binding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CouponViewHolder viewHolder = (CouponViewHolder) holder;
        Coupon coupon = coupons.get(position);

        viewHolder.binding.titleText.setText(coupon.getCouponCode());
        // A new listener on each bind captures this position's coupon, so a recycled holder shares
        // the code it shows now.
        viewHolder.binding.imageButton.setOnClickListener(v -> {
            viewHolder.onShareClicked(coupon, v);
        });
    }

    public CouponAdapter(Context context, ArrayList<Coupon> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    /**
     * Not static, so shareCoupon can reach the adapter's context.
     */
    public class CouponViewHolder extends RecyclerView.ViewHolder {
        public final CardImageButtonBinding binding;

        public CouponViewHolder(CardImageButtonBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        public final void shareCoupon(String couponCode) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Use this code " + couponCode);
            shareIntent.setType("text/plain");

            // A null title leaves the chooser's heading to the system, and the chooser is started
            // through the context given to the adapter.
            Intent chooser = Intent.createChooser(shareIntent, null);

            context.startActivity(chooser);
        }

        public void onShareClicked(Coupon coupon, View v) {
            shareCoupon(coupon.getCouponCode());
        }
    }
}
