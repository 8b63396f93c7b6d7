/*
 * Adapts a list of Continent objects to an ExpandableListView. Group counts, child counts and
 * lookups all index straight into that one list, so a bad position fails with the ArrayList's
 * IndexOutOfBoundsException. Row views are inflated only when the list passes no recycled view,
 * and are refilled on every call.
 */
package com.example.ssprogramming.ygslyshesap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each Continent as a group with its name and date, and each of its Country pairs as a
 * child row.
 */
public class ExpandListViewAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so groups and children follow whatever the caller's list
     * holds when the list view next asks.
     */
    private ArrayList<Continent> continentList;

    public ExpandListViewAdapter(Context context, ArrayList<Continent> continentList) {
        this.context = context;
        this.continentList = continentList;
    }

    @Override
    public int getGroupCount() {
        return continentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return continentList.get(groupPosition).getCountryList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return continentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return continentList.get(groupPosition).getCountryList().get(childPosition);
    }

    // Fragment3's long press reads the list's item id as a packed position, so the ids are the
    // positions themselves.
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is used, so children in different groups share ids; for example
        // child 0 of groups 0 and 1 both get 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // The ids are positions, so removing a group moves every later group to a new id.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflating only when no recycled row is given lets the list reuse rows. The parent is
        // passed for layout params with attachToRoot false because the list view adds the row
        // itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group, parent, false);
        }
        Continent continent = continentList.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.txtGroupName)).setText(continent.getName());
        ((TextView) convertView.findViewById(R.id.txtGroupDate)).setText(continent.getDate());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        // The root of list_item is cast straight to a TextView, so that layout's root must be one.
        // The row joins the two pairs with three spaces; for example, a Country of LYSNET, 20.00,
        // --, -- reads "LYSNET 20.00   -- --".
        Country country = continentList.get(groupPosition).getCountryList().get(childPosition);
        ((TextView) convertView).setText(country.getNAME() + " " + country.getPOINT() + "   "
                + country.getNAME1() + " " + country.getPOINT1());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable, so taps on them are not handled as child clicks.
        return false;
    }
}
