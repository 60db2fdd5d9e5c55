package register.third.page;

// Extra parameter type of the navigation action's constructor.
public class ActionMarker {
}
