/*
 * Plain holder for two name/point pairs, each kept as a string, set through the constructor or the
 * matching setters and read back through the getters.
 */
package com.example.ssprogramming.ygslyshesap;

public class Country {
    private String NAME = "";
    private String POINT = "";
    private String NAME1="";
    private String POINT1="";

    /**
     * Fields start as empty strings, but the constructor overwrites all four with whatever is
     * passed, nulls included.
     */
    public Country(String NAME, String POINT, String NAME1, String POINT1){
        super();

        this.NAME = NAME;
        this.POINT = POINT;
        this.NAME1 = NAME1;
        this.POINT1 = POINT1;
    }

    public String getNAME(){
        return NAME;
    }
    public void setNAME(String NAME){
        this.NAME = NAME;
    }
    public String getPOINT(){
        return POINT;
    }
    public void setPOINT(String POINT){
        this.POINT = POINT;
    }
    public String getNAME1(){
        return NAME1;
    }
    public void setNAME1(String NAME1){
        this.NAME1 = NAME1;
    }
    public String getPOINT1(){
        return POINT1;
    }
    public void setPOINT1(String POINT1){
        this.POINT1 = POINT1;
    }


}
