package com.clinic.app.model.event;

import app.response.DefaultResponse;

/**
 * EventBus event posted after a medication line is added or edited. It is a DefaultResponse, so the
 * prescription tab's DefaultResponse subscriber reloads the lines.
 */
public class RefreshMedicationsEvent extends DefaultResponse {
}
