package com.example.ssprogramming.ygslyshesap;

import java.util.ArrayList;

/**
 * One saved score as Fragment3 lists it: its name, its date and its name/point pairs. The fourth
 * constructor argument is not shown anywhere, so it is not kept.
 */
public class Continent {
    private String name;
    private ArrayList<Country> countryList;
    private String date;

    public Continent(String name, ArrayList<Country> countryList, String date, String other) {
        this.name = name;
        this.countryList = countryList;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Country> getCountryList() {
        return countryList;
    }

    public String getDate() {
        return date;
    }
}
