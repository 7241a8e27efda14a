/*
 * Lists notifications and lets the user mark several rows by tapping them. The marked items are
 * kept in selectedNotifications, and onBindViewHolder reads that list to color each row's
 * background. removeSelectedNotifications deletes the marked items from the displayed list,
 * records each removed id as true in the "MyPrefs" shared preferences, and clears the selection.
 * getSelectedNotifications exposes the same selection list to callers.
 */
package com.quararex.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quararex.R;
import com.quararex.models.NotificationModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    private ArrayList<NotificationModel> notificationList;
    /**
     * Membership is tested with contains, remove and indexOf, so it follows
     * NotificationModel.equals.
     */
    private ArrayList<NotificationModel> selectedNotifications = new ArrayList<>();

    private Context context;

    public NotificationAdapter(Context context, ArrayList<NotificationModel> notificationList) {
        this.context = context;
        this.notificationList = notificationList;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.notification_item, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        NotificationModel notification = notificationList.get(position);
        holder.tituloTextView.setText(notification.getTitle());
        holder.mensagemTextView.setText(notification.getMessage());
        holder.dataTextView.setText(notification.getDate());

        // getImageUrl() must not be null. The image is shown or hidden for this notification, as a
        // recycled row may come from one without an image.
        if (!notification.getImageUrl().isEmpty()) {
            holder.imagemImageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(notification.getImageUrl()).into(holder.imagemImageView);
        } else {
            holder.imagemImageView.setVisibility(View.GONE);
        }

        // The lambda captures the model, not the position, so a tap toggles the right item even
        // after rows shift.
        holder.itemView.setOnClickListener(v -> toggleSelection(notification));

        // The background is set on both branches on every bind, because a recycled row may still
        // show another item's selection color.
        if (selectedNotifications.contains(notification)) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSelected));
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public int getItemCount() {
        // notificationList must not be null here.
        return notificationList.size();
    }

    private void toggleSelection(NotificationModel notification) {
        if (selectedNotifications.contains(notification)) {
            selectedNotifications.remove(notification);
        } else {
            selectedNotifications.add(notification);
        }

        // Rebinds every visible row so the changed background is redrawn.
        notifyDataSetChanged();
    }

    public void removeSelectedNotifications() {
        if (!selectedNotifications.isEmpty()) {
            for (NotificationModel notification : selectedNotifications) {
                // The index is looked up again for each item, because each removal shifts later
                // items: with [A, B, C] and A and C marked, A is removed at 0, leaving [B, C], and
                // C is then found and removed at 1.
                int position = notificationList.indexOf(notification);
                // Items no longer in the list give -1 and are skipped.
                if (position != -1) {
                    notificationList.remove(position);
                    saveRemovedNotificationId(notification.getId());
                    notifyItemRemoved(position);
                }
            }
            selectedNotifications.clear();
        }
    }

    private void saveRemovedNotificationId(String id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored under the notification id with the value true, so removing the same id twice just
        // rewrites the entry; apply writes to disk in the background.
        editor.putBoolean(id, true);
        editor.apply();
    }

    /**
     * Returns the internal list itself, so any change a caller makes to it changes the selection.
     */
    public ArrayList<NotificationModel> getSelectedNotifications() {
        return selectedNotifications;
    }

    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        TextView tituloTextView;
        TextView mensagemTextView;
        TextView dataTextView;
        ImageView imagemImageView;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            tituloTextView = itemView.findViewById(R.id.notification_title);
            mensagemTextView = itemView.findViewById(R.id.notification_message);
            dataTextView = itemView.findViewById(R.id.dataTextView);
            imagemImageView = itemView.findViewById(R.id.imagemImageView);
        }
    }
}
