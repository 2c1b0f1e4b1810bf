/*
 * Declares no endpoints, so it offers no calls yet.
 */
package com.belsario.main.service;

public interface EducationInformationApi {
}
