// Stand-in: Google Maps' Circle (play-services-maps, not run here): a circle that the stand-in map keeps and
// never draws.
package com.google.android.gms.maps.model;

public final class Circle {
    private double radius;
    private int fillColor;
    private final int strokeColor;

    public Circle(CircleOptions options) {
        this.radius = options.radius;
        this.fillColor = options.fillColor;
        this.strokeColor = options.strokeColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void remove() {
    }
}
