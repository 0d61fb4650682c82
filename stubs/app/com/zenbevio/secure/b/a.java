/*
 * Plain stand-in for the payment SDK: the bound-card list adapter; a row shows the masked card
 * number.
 */
package com.zenbevio.secure.b;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;

import java.util.ArrayList;
import java.util.List;

public class a extends BaseAdapter {

	/** 列表条目 */
	public static class a_2 {

		public BankCard a;
	}

	private final Context b;

	private final List<a_2> c = new ArrayList<a_2>();

	/** payInfo is taken as the page passes it; the rows need only the cards. */
	public a(Context context, PayInfo payInfo) {
		this.b = context;
	}

	public void a(List<BankCard> cards) {
		this.c.clear();
		for (BankCard card : cards) {
			a_2 item = new a_2();
			item.a = card;
			this.c.add(item);
		}
		notifyDataSetChanged();
	}

	public a_2 a(int position) {
		return this.c.get(position);
	}

	@Override
	public int getCount() {
		return this.c.size();
	}

	@Override
	public Object getItem(int position) {
		return a(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (convertView instanceof TextView) ? (TextView) convertView : new TextView(this.b);
		row.setText(com.zenbevio.secure.f.h.f(a(position).a.card_no));
		return row;
	}
}
