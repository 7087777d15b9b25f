/*
 * Mutable holder for a located position. The event type is fixed at construction, while the
 * coordinates, the deviation flag and the address are filled in by setters. Until they are set
 * they stay at 0.0, 0 and null.
 */
package event;

/**
 * The driver's checked position for a load/unload: coordinates, address and whether it is off
 * the address (1) or within the limit (0).
 */
public class LocationEvent {
    /**
     * The only field set by the constructor, and the only one without a setter.
     */
    private final String eventType;
    private double latitude;
    private double longitude;
    private int positionDeviation;
    private String address;

    public LocationEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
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

    public int getPositionDeviation() {
        return positionDeviation;
    }

    public void setPositionDeviation(int positionDeviation) {
        this.positionDeviation = positionDeviation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
