/*
 * Shows one tab of servers taken from the shared SpeedTestFragment.serverResult and filters it by
 * text. onCreateView inflates the layout and builds the binding. onViewCreated then wires a
 * vertical RecyclerView to a ServerAdapter whose row callback is SearchFunction kind 0.
 * filterServers narrows the list the adapter was given. The binding lives only from onCreateView
 * to onDestroyView.
 */
package app.screens;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

import app.billing.PreferenceStore;
import app.databinding.ServerListBinding;
import models.Server;
import models.ServerResult;
import app.screens2.ServerAdapter;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ServerListFragment extends ServiceFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated fails its null check if it
     * runs outside that span.
     */
    public ServerListBinding binding;
    /**
     * Null until onViewCreated runs with arguments; filterServers does nothing while it is null.
     */
    public ServerAdapter adapter;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ServerListBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        BaseBundle baseBundle = getArguments();
        // Without arguments the RecyclerView gets no layout manager or adapter and stays empty.
        if (baseBundle != null) {
            boolean premium = true;
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), 1, false);
            RecyclerView recyclerView = (RecyclerView) viewBinding.recyclerView;
            recyclerView.setLayoutManager(layoutManager);
            this.adapter = new ServerAdapter((AppCompatActivity) requireActivity(), (PreferenceStore) ((Lazy) this.prefs).getValue(), new SearchFunction(0, this));
            recyclerView.setAdapter(this.adapter);
            // type defaults to 1. Type 1 reads freeServers, any other value reads premiumServers,
            // and a null list is shown as empty.
            int type = baseBundle.getInt("type", 1);
            ServerResult serverCatalog = SpeedTestFragment.serverResult;
            // If serverResult is still null, the adapter stays empty and nothing in this class
            // fills it later.
            if (serverCatalog != null) {
                List servers = EmptyList.INSTANCE;
                if (type == 1) {
                    List list = serverCatalog.freeServers;
                    if (list != null) {
                        servers = list;
                    }
                } else {
                    List list2 = serverCatalog.premiumServers;
                    if (list2 != null) {
                        servers = list2;
                    }
                }
                ServerAdapter serverAdapter = this.adapter;
                if (serverAdapter != null) {
                    // The adapter's subscribed flag is true only for type 2. A type other than 1
                    // or 2 therefore shows the premium list with the flag false.
                    if (type != 2) {
                        premium = false;
                    }
                    serverAdapter.subscribed = premium;
                    // items keeps the full list, so filterServers always filters from it and not
                    // from what is currently shown.
                    serverAdapter.items = servers;
                    serverAdapter.submitList(servers);
                }
            }
        }
    }

    public final void filterServers(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        ServerAdapter serverAdapter = this.adapter;
        if (serverAdapter != null) {
            // The query is trimmed first, so "  fra " behaves as "fra".
            String query = StringsKt.trim(str).toString();
            Iterable iterable = serverAdapter.items;
            ArrayList arrayList = new ArrayList();
            for (Object next : iterable) {
                Server serverInfo = (Server) next;
                // An empty query keeps every server. Otherwise the server's name or its location
                // must contain it, ignoring case.
                if (query.length() == 0 || StringsKt.contains(serverInfo.name, query, true) || StringsKt.contains(serverInfo.sponsor, query, true)) {
                    arrayList.add(next);
                }
            }
            serverAdapter.submitList(arrayList);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates the layout resource without attaching it to group, as Fragment.onCreateView
        // expects. The RecyclerView child is required, and the error names its resource if it is
        // absent.
        View view = inflater.inflate(2131492933, group, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296758);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(2131296758);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout root = (ConstraintLayout) view;
        this.binding = new ServerListBinding(root, recyclerView, 12, false);
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding. onCreateView builds a new one each time it inflates.
        this.binding = null;
    }
}
