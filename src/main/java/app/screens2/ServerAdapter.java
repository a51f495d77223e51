/*
 * A ListAdapter for server rows. Each row shows the name, the distance with a km suffix and the
 * sponsor, and sets a lock icon from the subscribed field and the stored appSubscribed preference.
 * Rows are inflated with the activity's layout inflater, and their views are found by id into a
 * ServerItemBinding. ServerHolder then attaches a click listener that refers back to this adapter.
 * ItemDiffCallback(4) compares old and new lists when a new list is submitted.
 */
package app.screens2;

import app.screens.SearchFunction;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.EmptyList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import app.databinding.ServerItemBinding;

import app.billing.PreferenceStore;
import app.util.ViewUtils;

import androidx.appcompat.app.AppCompatActivity;

import models.Server;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists ServerInfo entries with name, distance, address and a lock icon.
 */
public final class ServerAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    public final AppCompatActivity activity;

    public final PreferenceStore prefs;

    public final SearchFunction resolver;

    /**
     * While false, the lock icon is hidden on every row whatever the stored flag says.
     */
    public boolean subscribed;

    public List items;

    public ServerAdapter(AppCompatActivity context, PreferenceStore pref, SearchFunction resolver) {
        super(new ItemDiffCallback(4));
        Intrinsics.checkNotNullParameter(pref, "pref");
        this.activity = context;
        this.prefs = pref;
        this.resolver = resolver;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ServerHolder serverHolder = (ServerHolder) holder;
        // getItem returns Object, so an element that is not a Server throws ClassCastException
        // here.
        Server serverInfo = (Server) getItem(i);
        ServerItemBinding binding = serverHolder.binding;
        ((TextView) binding.nameText).setText(serverInfo.name);
        ((TextView) binding.distanceText).setText(serverInfo.distance + " km");
        ((TextView) binding.sponsorText).setText(serverInfo.sponsor);
        ImageView imageView = (ImageView) binding.lockIcon;
        // The lock shows only when subscribed is true and the stored appSubscribed is false or
        // absent.
        if (this.subscribed) {
            // The preference is read on every bind, so a change to appSubscribed shows once rows
            // are rebound. For example, subscribed true with appSubscribed false shows the lock,
            // subscribed true with appSubscribed true hides it, and subscribed false hides it
            // without reading the preference.
            if (!this.prefs.getPrefs().getBoolean("appSubscribed", false)) {
                ViewUtils.show(imageView);
                return;
            }
            ViewUtils.hide(imageView);
            return;
        }
        // Every branch sets visibility, so a recycled row never keeps an earlier icon state.
        ViewUtils.hide(imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflating with the parent but without attaching gives the row the RecyclerView's layout
        // parameters, while RecyclerView attaches the row itself.
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.item_server, viewGroup, false);
        int i = R.id.imgLock;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgLock);
        if (imageView != null) {
            // The root is cast only after imgLock is found; it becomes the binding's root.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            // For example, if imgLock and txtDistance exist but txtName does not, i already holds
            // R.id.txtName when that lookup returns null, so the exception names txtName's
            // resource.
            i = R.id.txtDistance;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtDistance);
            if (textView != null) {
                i = R.id.txtName;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtName);
                if (textView2 != null) {
                    i = R.id.txtServer;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtServer);
                    if (textView3 != null) {
                        ServerItemBinding tileBinding = new ServerItemBinding(constraintLayout, imageView, textView, textView2, textView3, 1);
                        return new ServerHolder(this, tileBinding);
                    }
                }
            }
        }
        // Reached only when a required view is missing; i names the first id not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
