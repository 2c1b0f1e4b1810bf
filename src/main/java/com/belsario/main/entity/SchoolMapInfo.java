/*
 * Plain holder for one campus map point; latitude and longitude are doubles that default to 0.0
 * when never set, so an unset point looks the same as coordinates 0, 0.
 */
package com.belsario.main.entity;

/*
 * 校园地图的地点: 名称, 地址和经纬度
 */
public class SchoolMapInfo {
    private String name;
    private String address;
    /**
     * No range check is made: any double, including NaN, is accepted.
     */
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
