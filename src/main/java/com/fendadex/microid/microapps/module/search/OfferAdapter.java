/*
 * RecyclerView adapter: one TextView row per offer reading "title code", and a tap hands that
 * offer to the listener. setDataList swaps the whole list and redraws.
 */
package com.fendadex.microid.microapps.module.search;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendadex.microid.coreapi.dto.offer.Offer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The offers: a row each with its title and code.
 */
public class OfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Consumer<Offer> listener;
    /**
     * Starts empty, so the count is 0 until data arrives.
     */
    private List<Offer> offers = new ArrayList<>();

    public OfferAdapter(Consumer<Offer> listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list, not a copy, and redraws all rows; a null list would make
     * getItemCount throw.
     */
    public void setDataList(List<Offer> offers) {
        this.offers = offers;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; the row is a bare TextView.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Offer offer = offers.get(position);
        ((TextView) holder.itemView).setText(offer.title + " " + offer.code);
        // Re-set on every bind, so a recycled row calls back with its current offer.
        holder.itemView.setOnClickListener(v -> listener.accept(offer));
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }
}
