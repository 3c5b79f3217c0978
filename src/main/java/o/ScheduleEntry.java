/*
 * A mutable record of a scheduled item with an id, title, description, start and end dates, and an
 * organizer. The setters store values as given without checks, so null values and an end date
 * before the start date are accepted.
 */
package o;

import java.util.Date;

public class ScheduleEntry {

    private String id;
    private String description;
    private String title;
    private Date startDate;
    private Date endDate;
    private Organizer organizer;

    public void setId(String id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Organizer getOrganizer() {
        return organizer;
    }

    public void setOrganizer(Organizer organizer) {
        this.organizer = organizer;
    }
}
